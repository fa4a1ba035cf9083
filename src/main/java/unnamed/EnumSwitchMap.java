/*
 * Maps each MessageOperation constant's ordinal to a case number from 1 to 7 so a switch can
 * branch on them; ordinals not assigned stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
	public static final int[] $SwitchMap$unnamed$e03 = new int[MessageOperation.values().length];

	static {
		// Each assignment has its own guard, so a constant absent at run time (NoSuchFieldError)
		// leaves only its slot at 0.
		try {
			$SwitchMap$unnamed$e03[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError ignore) {
		}
		try {
			$SwitchMap$unnamed$e03[MessageOperation.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError ignore) {
		}
		try {
			$SwitchMap$unnamed$e03[MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError ignore) {
		}
		try {
			$SwitchMap$unnamed$e03[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError ignore) {
		}
		try {
			$SwitchMap$unnamed$e03[MessageOperation.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError ignore) {
		}
		try {
			$SwitchMap$unnamed$e03[MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError ignore) {
		}
		try {
			$SwitchMap$unnamed$e03[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError ignore) {
		}
	}
}
