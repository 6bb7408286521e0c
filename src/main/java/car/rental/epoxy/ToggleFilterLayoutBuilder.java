/*
 * Chainable setter contract for a brand filter toggle row. It covers an id from a character
 * sequence, the menu name text, the relay that receives a clicked BrandFilterDataItem, the brand
 * filter data and the car brand filter controller. Each method returns the builder, so a row can
 * be set up in a single expression.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem;
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.CarBrandFilterController;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.BrandFilterData;
import com.jakewharton.rxrelay3.Relay;

public interface ToggleFilterLayoutBuilder {
    ToggleFilterLayoutBuilder idFromSequence(CharSequence sequenceId);

    ToggleFilterLayoutBuilder textMenuName(String textMenuName);

    ToggleFilterLayoutBuilder itemClickRelay(Relay<BrandFilterDataItem> itemClickRelay);

    ToggleFilterLayoutBuilder brandFilterData(BrandFilterData brandFilterData);

    ToggleFilterLayoutBuilder carBrandFilterController(
            CarBrandFilterController carBrandFilterController);
}
