/*
 * Base type whose subclasses combine a list of inputs into one wg1; TAG is built once from qf4.q.
 */
package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {

    public static final String TAG = qf4.q("InputMerger");

    public abstract wg1 merge(ArrayList inputs);
}
