/*
 * Invoking it passes target, wrapped by f57 with 1, to collector.a.
 */
package unnamed

class CollectorCoroutine(
    private val collector: qp2,
    private val target: jw5
) {

    suspend operator fun invoke() {
        collector.a(f57(target, 1))
    }
}
