package unnamed;

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * The member of StringConcat that needs SmileyRegisterFragment. No project file calls it.
 */
public final class StringConcatSmiley {
    public static Observable observeOnUi(SmileyRegisterFragment fragment, Observable source) {
        return source.observeOn(fragment.getSchedulersFacade().getUi());
    }
}
