/*
 * Routes a checked-state change from a compound button to one of four targets, chosen by the
 * integer kind fixed at construction. The target is cast to the type that kind expects, so a
 * mismatched pair fails with ClassCastException on the first change.
 */
package app.chargingstation.confirm;

import android.widget.CompoundButton;

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment;
import com.google.android.material.chip.Chip;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the confirm fragment, 1 a Chip, 2 the multiselect field view, and any other value
     * the radio group view.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                final EvChargingStationConfirmFragment evChargingStationConfirmFragment = (EvChargingStationConfirmFragment) target;
                // Passes the new checked state to the fragment's view model as a terms checkbox
                // click.
                evChargingStationConfirmFragment.getViewModel().onTermCheckBoxClicked(isChecked);
                break;
            }
            case 1: {
                Chip chip = (Chip) target;
                // The chip's internal listener runs first and receives the chip itself, while the
                // outer listener below receives the button passed in.
                if (chip.onCheckedChangeListenerInternal != null) {
                    chip.onCheckedChangeListenerInternal.onCheckedChanged(chip, isChecked);
                }
                CompoundButton.OnCheckedChangeListener delegate = chip.onCheckedChangeListener;
                if (delegate != null) {
                    delegate.onCheckedChanged(button, isChecked);
                }
                break;
            }
            case 2: {
                SNSApplicantDataMutilselectFieldView sNSApplicantDataMutilselectFieldView = (SNSApplicantDataMutilselectFieldView) target;
                SNSApplicantDataMutilselectFieldView.a(sNSApplicantDataMutilselectFieldView, button, isChecked);
                break;
            }
            default: {
                SNSApplicantDataRadioGroupView sNSApplicantDataRadioGroupView = (SNSApplicantDataRadioGroupView) target;
                SNSApplicantDataRadioGroupView.a(sNSApplicantDataRadioGroupView, button, isChecked);
                break;
            }
        }
    }
}
