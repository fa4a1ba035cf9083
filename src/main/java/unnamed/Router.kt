/*
 * An empty class with no constructor parameters, state or members.
 */
package unnamed

class Router
