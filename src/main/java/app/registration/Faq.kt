package app.registration

import com.garteren.android.base.data.model.FAQsResponse

/**
 * One FAQ topic: its title row and the question/answer entries shown on the detail screen. The id
 * is the topic's position in the list, compared by the title adapter to find the last row.
 */
data class Faq(
    val id: String,
    val title: String,
    val entries: List<FaqItem>
) {
    companion object {
        fun convertToModel(responses: List<FAQsResponse>): List<Faq> =
            responses.mapIndexed { index, response ->
                Faq(
                    id = index.toString(),
                    title = response.title,
                    entries = response.entries.orEmpty().mapIndexed { position, entry ->
                        FaqItem(id = position.toString(), question = entry.question.orEmpty(), answer = entry.answer.orEmpty())
                    }
                )
            }
    }
}
