/*
 * Chainable setter interface for the smiley choice row model. Each call returns the builder so a
 * row can be configured in one expression, and ChoiceItemModel answers each call with itself.
 */
package smiley.choice;

import app.choice.model.ChoiceModel;
import com.jakewharton.rxrelay3.Relay;

public interface SmileyChoiceSelectionModelBuilder {
  SmileyChoiceSelectionModelBuilder idWithStrings(CharSequence id, CharSequence... otherIds);
  SmileyChoiceSelectionModelBuilder selectedChoice(boolean selectedChoice);
  SmileyChoiceSelectionModelBuilder choiceModel(ChoiceModel choiceModel);
  SmileyChoiceSelectionModelBuilder clickListener(Relay<ChoiceModel> clickListener);
  SmileyChoiceSelectionModelBuilder isUnderLineVisible(boolean isUnderLineVisible);
}
