/*
 * Drives one of owner's two animations, picked by caseIndex. Case 0 animates progress to 1f. Case
 * 1 moves offset to zero time, sets the owner's offset to 0 and deactivates it. Case 2 stops
 * offset, and any other value stops progress.
 */
package unnamed

class TimedSequenceCoroutine(private val owner: BorderSegment, private val caseIndex: Int) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val progress = owner.progressAnimation
                progress.moveTo(1f)
            }
            1 -> {
                val offset = owner.offsetAnimation
                offset.moveTo(ElapsedTime(0L))
                // These calls run only after moveTo returns, so the owner updates after the
                // animation has finished.
                owner.updateOffset(0L)
                owner.setActive(false)
            }
            2 -> {
                val offset = owner.offsetAnimation
                offset.stop()
            }
            else -> {
                val progress = owner.progressAnimation
                progress.stop()
            }
        }
    }
}
