package forceupdate;

import com.garteren.android.base.presentation.scene.customer.forceUpdate.ForceUpdateFragment;

/** What the DI root does for ForceUpdateFragment (its Hilt base casts the component to this). */
public interface ForceUpdateComponent {
    void injectForceUpdateFragment(ForceUpdateFragment fragment);
}
