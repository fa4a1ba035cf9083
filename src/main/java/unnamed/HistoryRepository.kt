/*
 * An empty class with no members, kept as a Koin single in dataModule.
 */
package unnamed

class HistoryRepository
