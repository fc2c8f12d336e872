package app.list

/** The route object this fragment was opened with, rebuilt from its arguments (getRoute2). */
inline fun <reified T : Any> BaseVDFragment<*, *>.getRoute(): T = getRoute2(T::class)
