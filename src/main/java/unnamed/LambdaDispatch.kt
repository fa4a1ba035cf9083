/*
 * Packs many single-argument function bodies into one class, and the constructor argument picks
 * which body invoke runs. The companion holds prebuilt instances for callers to share. Each body
 * casts its argument to the type it expects, so passing another type throws ClassCastException.
 * Some bodies change the argument or only check its type and return Unit. Others build and return
 * a small value from it, or null when a helper finds nothing.
 */
package unnamed

// Several single-argument lambdas merged into one class; [kind] selects the body.
class LambdaDispatch(
    val kind: Int,
) : ComposeLambdaBase(arity = 1), (Any?) -> Any? {
    /**
     * Shared instances, each fixed to one kind; kinds without an entry here can still be built
     * directly through the constructor.
     */
    companion object {
        val Variant0 = LambdaDispatch(0)
        val Variant1 = LambdaDispatch(1)
        val Variant3 = LambdaDispatch(3)
        val Variant4 = LambdaDispatch(4)
        val Variant5 = LambdaDispatch(5)
        val Variant6 = LambdaDispatch(6)
        val Variant7 = LambdaDispatch(7)
        val Variant8 = LambdaDispatch(8)
        val Variant9 = LambdaDispatch(9)
        val Variant10 = LambdaDispatch(10)
        val Variant11 = LambdaDispatch(11)
        val Variant12 = LambdaDispatch(12)
        val Variant13 = LambdaDispatch(13)
        val Variant14 = LambdaDispatch(14)
        val Variant15 = LambdaDispatch(15)
        val Variant16 = LambdaDispatch(16)
        val Variant17 = LambdaDispatch(17)
        val Variant19 = LambdaDispatch(19)
        val Variant21 = LambdaDispatch(21)
        val Variant22 = LambdaDispatch(22)
        val Variant23 = LambdaDispatch(23)
        val Variant24 = LambdaDispatch(24)
        val Variant25 = LambdaDispatch(25)
        val Variant26 = LambdaDispatch(26)
        val Variant29 = LambdaDispatch(29)
    }

    override fun invoke(p1: Any?): Any? {
        // Any kind that no branch matches, including negative values, falls to the final branch
        // and returns ContentSpec.Default.
        return when (kind) {
            // Branches that only cast and return Unit still throw ClassCastException when given
            // the wrong type.
            0 -> {
                p1 as ContentScope
                Unit
            }
            1 -> {
                val builder = p1 as KeyframesBuilder
                // Keyframes over 1000 ms: the value holds at 1 from 0 to 499 ms, drops to 0 at 500
                // ms and stays there until 999 ms, so it steps sharply at the midpoint.
                builder.durationMillis = 1000
                builder.at(0, 1f)
                builder.at(499, 1f)
                builder.at(500, 0f)
                builder.at(999, 0f)
                Unit
            }
            2 -> {
                p1 as SharedScope
                Unit
            }
            3 -> {
                val state = p1 as SelectionState
                state.collapseLeft()
                Unit
            }
            4 -> {
                val state = p1 as SelectionState
                state.collapseRight()
                Unit
            }
            5 -> {
                val state = p1 as SelectionState
                val text = state.text.value
                val cursor = state.selection.cursorOf()
                val start = lastIndexOfBefore(cursor, text)
                // The change counts back from the cursor to start; for example, cursor 7 and start
                // 3 give SelectionChange(4, 0).
                SelectionChange(cursor - start, 0)
            }
            6 -> {
                val state = p1 as SelectionState
                val text = state.text.value
                val cursor = state.selection.cursorOf()
                val end = indexOfAfter(cursor, text)
                // A -1 from indexOfAfter yields null; otherwise the change reaches forward, so
                // cursor 2 and end 9 give SelectionChange(0, 7).
                if (end != -1) {
                    SelectionChange(0, end - cursor)
                } else {
                    null
                }
            }
            7 -> {
                val state = p1 as SelectionState
                // Kinds 7 to 10 share one shape: a null from the state helper yields null,
                // otherwise kinds 7 and 9 measure back from the cursor and kinds 8 and 10 measure
                // forward.
                val len = state.numberAtStart()
                if (len != null) {
                    val cursor = state.selection.cursorOf()
                    SelectionChange(cursor - len, 0)
                } else {
                    null
                }
            }
            8 -> {
                val state = p1 as SelectionState
                val len = state.numberAtEnd()
                if (len != null) {
                    val cursor = state.selection.cursorOf()
                    SelectionChange(0, len - cursor)
                } else {
                    null
                }
            }
            9 -> {
                val state = p1 as SelectionState
                val len = state.numberBefore()
                if (len != null) {
                    val cursor = state.selection.cursorOf()
                    SelectionChange(cursor - len, 0)
                } else {
                    null
                }
            }
            10 -> {
                val state = p1 as SelectionState
                val len = state.numberAfter()
                if (len != null) {
                    val cursor = state.selection.cursorOf()
                    SelectionChange(0, len - cursor)
                } else {
                    null
                }
            }
            11 -> {
                val state = p1 as List<Any?>
                // Index 1 must hold a Boolean that picks Vertical when true and Horizontal when
                // false, and index 0 must hold the Float passed with it.
                SizedOrientation(if (state[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, state[0] as Float)
            }
            12 -> {
                p1 as SharedScope
                Unit
            }
            13 -> {
                val value = (p1 as Offset).packedValue
                // An unspecified offset maps to SizeDefaults.Unspecified instead of having its
                // coordinates unpacked.
                if (value.isSpecified()) {
                    val x = value.xOf()
                    val y = value.yOf()
                    Size(x, y)
                } else {
                    SizeDefaults.Unspecified
                }
            }
            14 -> {
                val state = p1 as Size
                // Width and height are packed into the single value that the Offset carries.
                val packed = state.width.pack(state.height)
                Offset(packed)
            }
            15 -> {
                p1 as SharedScope
                Unit
            }
            16 -> {
                val builder = p1 as SemanticsPropertyReceiver
                builder.setSemanticsValue(0)
                Unit
            }
            17 -> {
                val builder = p1 as SemanticsPropertyReceiver
                builder.setSemanticsValue(0)
                Unit
            }
            19 -> {
                val builder = p1 as SemanticsPropertyReceiver
                // Sets the Flag entry at keys[5] to true on the receiver.
                SemanticsKeys.Flag.setValue(builder, keys[5], true)
                Unit
            }
            21 -> {
                p1.toString()
            }
            22 -> {
                val map = p1 as Map<Any?, Any?>
                MapWrapper(map)
            }
            23 -> {
                p1
            }
            24 -> {
                p1 as ProcessScope
                Unit
            }
            25 -> {
                p1 as ProcessScope
                Unit
            }
            26 -> {
                val state = p1 as LayoutNode
                // Returns true for any layout node except an ExcludedNode.
                state !is ExcludedNode
            }
            27 -> {
                // Kinds 27, 28 and the fallback all return ContentSpec.Default whatever the
                // wrapped Int is, though the cast still requires an IntWrapper.
                val state = (p1 as IntWrapper).value
                ContentSpec.Default
            }
            28 -> {
                val state = (p1 as IntWrapper).value
                ContentSpec.Default
            }
            else -> {
                val state = (p1 as IntWrapper).value
                ContentSpec.Default
            }
        }
    }
}
