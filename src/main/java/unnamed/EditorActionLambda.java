/*
 * Wraps a no-argument callback that runs one editor command on an EditorController, chosen by
 * actionKind. Kinds 0 to 3 go through runAction and return Boolean.TRUE. Every other kind goes
 * through runEditorAction, which also hides or shows the toolbar, and returns the unit value
 * l18.a.
 */
package unnamed;

public final class EditorActionLambda extends ComposeLambdaBase implements ComposeInvokeNoArgs {
    public final int actionKind;
    public final EditorController editor;

    public EditorActionLambda(EditorController editor, int actionKind) {
        super(0);
        this.actionKind = actionKind;
        this.editor = editor;
    }

    /**
     * Kind 0 pastes, 1 selects all, 2 copies with the flag true, and every other kind cuts;
     * through invoke, the default branch is reached only with kind 3.
     */
    public final Boolean runAction() {
        int actionKind = this.actionKind;
        EditorController editor = this.editor;
        switch (actionKind) {
            case 0:
                editor.paste();
                return Boolean.TRUE;
            case 1:
                editor.selectAll();
                return Boolean.TRUE;
            case 2:
                editor.copy(true);
                return Boolean.TRUE;
            default:
                editor.cut();
                return Boolean.TRUE;
        }
    }

    @Override // unnamed.ComposeInvokeNoArgs
    public final Object invoke() {
        l18 unit = l18.a;
        switch (actionKind) {
            case 0:
                return runAction();
            case 1:
                return runAction();
            case 2:
                return runAction();
            case 3:
                return runAction();
            case 4:
                runEditorAction();
                return unit;
            case 5:
                runEditorAction();
                return unit;
            case 6:
                runEditorAction();
                return unit;
            default:
                runEditorAction();
                return unit;
        }
    }

    /**
     * Kinds 4, 5 and 6 copy, cut or paste and then hide the toolbar; any other kind selects the
     * whole text.
     */
    public final void runEditorAction() {
        int actionKind = this.actionKind;
        EditorController editor = this.editor;
        switch (actionKind) {
            case 4:
                editor.copy(true);
                editor.hideToolbar();
                return;
            case 5:
                editor.cut();
                editor.hideToolbar();
                return;
            case 6:
                editor.paste();
                editor.hideToolbar();
                return;
            default:
                // Selects the whole text from 0 to its length.
                EditorValue value = EditorController.createValue(editor.getValue().text, uj1.Z(0, editor.getValue().text.content.length()));
                // The new value goes to onValueChange first, then lastValue is rebuilt from the
                // old lastValue with the new selection. The toolbar is shown only if a state
                // exists; with a null state the selection still changes.
                editor.onValueChange.invoke(value);
                editor.lastValue = EditorValue.copy(editor.lastValue, null, value.selection, 5);
                EditorState session = editor.state;
                if (session != null) {
                    session.showToolbar = true;
                }
                return;
        }
    }
}
