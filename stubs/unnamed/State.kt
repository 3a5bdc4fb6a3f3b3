// Stand-in for two library types under one name: Compose's State (a readable value) and DataStore's
// read result (Success, Failure and the two invalid states), which PreferenceMapper unwraps.
package unnamed

interface State {
    val value: Any?
}

class Success(override val value: Any?) : State

class Failure(@JvmField val exception: Throwable) : State {
    override val value: Any?
        get() = throw exception
}

object UnexpectedState : State {
    override val value: Any?
        get() = error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
}

object InvalidState : State {
    override val value: Any?
        get() = error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
}
