/*
 * Declares chainable setters for the loading row's label and id.
 */
package app.bluecard2;

public interface LoadingBlueCardModelBuilder {
    LoadingBlueCardModelBuilder labelText(String str);

    LoadingBlueCardModelBuilder setIdSequence(CharSequence charSequence);
}
