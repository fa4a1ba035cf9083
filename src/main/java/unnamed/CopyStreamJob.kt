/*
 * Fans one read channel out to two copy jobs, then closes both copiers; any failure cancels the
 * source and both copiers with that cause.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Reads the source in chunks and hands each chunk to both copiers in parallel.
suspend fun CoroutineScope.CopyStreamJob(
  source: ReadChannel,
  firstCopier: CopyJob,
  secondCopier: CopyJob
) {
  try {
    while (!source.isClosedForRead) {
      source.read(4096L).use { arg ->
          val firstJob = async {
              FirstCopyCoroutine(firstCopier, arg)
          }
          val secondJob = async {
              SecondCopyCoroutine(secondCopier, arg)
          }
          // Both copiers must finish before use ends, so each chunk is released only after both
          // consumed it.
          listOf(firstJob, secondJob).awaitAll()
      }
    }
    // Rethrows a failed close so the catch below cancels everything.
    source.closedCause?.let { throw it }
  } catch (e: Throwable) {
    try {
      source.cancel(e)
      firstCopier.cancel(e)
      secondCopier.cancel(e)
    } catch (throwable: Throwable) {
      firstCopier.closeQuietly()
      secondCopier.closeQuietly()
      throw throwable
    }
  }
  firstCopier.closeQuietly()
  secondCopier.closeQuietly()
}
