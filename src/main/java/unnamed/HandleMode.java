/*
 * Three handle modes, None, Selection and Cursor, with no fields or methods.
 */
package unnamed;

public enum HandleMode {
    None,

    Selection,

    Cursor
}
