/*
 * newInstance builds any subclass by reflection and attaches its arguments. onCreate then keeps
 * those arguments in args, or an empty Bundle when there are none, so subclasses can read args
 * from onCreate on without a null check.
 */
package emotion.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the emoji panel's fragments: made with their arguments, which are kept in args.
 */
public abstract class BaseEmotionFragment extends Fragment {
    protected Bundle args;

    public static Fragment newInstance(Class<? extends BaseEmotionFragment> type, Bundle args) {
        try {
            // Needs an accessible no-argument constructor. Without one, the reflective failure
            // comes out as an IllegalArgumentException.
            Fragment fragment = type.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments() == null ? new Bundle() : getArguments();
    }
}
