package unnamed

/**
 * Passes this node's coordinates and [block] to the responder read from
 * [ParentResponderKey], falling back to [ResponderNode.defaultResponder].
 */
public suspend fun ResponderNode.transfer(
    block: BoundsProvider,
) {
    val responder = readLocal(
        this,
        ParentResponderKey
    ) as Responder? ?: defaultResponder
    // Without layout coordinates, the function returns and the responder is never called.
    val coordinates = layoutCoordinates() ?: return
    responder.request(
        coordinates,
        block
    )
}
