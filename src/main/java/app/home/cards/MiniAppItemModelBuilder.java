/*
 * Chained-setter contract for a mini-app card: an id from one sequence plus optional keys, the
 * item data, a relay receiving a Pair of item and Integer, a language flag, two pixel sizes and
 * the item index.
 */
package app.home.cards;

import com.garteren.android.base.data.model.HomeMiniAppItem;

import kotlin.Pair;

import com.jakewharton.rxrelay3.Relay;

public interface MiniAppItemModelBuilder {
    MiniAppItemModelBuilder idWithSequences(CharSequence id, CharSequence... _keys);
    MiniAppItemModelBuilder miniAppData(HomeMiniAppItem miniAppData);

    MiniAppItemModelBuilder clickNavigateMiniApp(Relay<Pair<HomeMiniAppItem, Integer>> listener);

    MiniAppItemModelBuilder isEnglishLanguage(boolean isEnglishLanguage);

    MiniAppItemModelBuilder availableSpacePerItemPx(int availableSpacePerItemPx);

    MiniAppItemModelBuilder itemWidthPx(int itemWidthPx);

    MiniAppItemModelBuilder itemIndex(int itemIndex);
}
