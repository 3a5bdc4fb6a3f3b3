package unnamed;

/** The axis the arrange picker spreads the selected entries along: x (HORIZONTAL) or y (VERTICAL). */
public enum ArrangeMode {
    HORIZONTAL,
    VERTICAL
}
