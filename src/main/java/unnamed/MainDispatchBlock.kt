/*
 * Passes the given state and mr5.Main to xi7.e, returning its result.
 */
package unnamed

val mainDispatchBlock: suspend (cg7) -> Any? = { state ->
    xi7.e(state, mr5.Main)
}
