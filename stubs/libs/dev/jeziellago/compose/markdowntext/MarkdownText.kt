// Stand-in for dev.jeziellago:compose-markdown (MarkdownText), which no registry here serves: only
// the call the app makes. The Markdown is parsed with commonmark and drawn as one styled Text.
package dev.jeziellago.compose.markdowntext

import androidx.annotation.FontRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlInline
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text as TextNode
import org.commonmark.parser.Parser

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    @FontRes fontResource: Int? = null
) {
    val text = remember(markdown) { markdownToAnnotatedString(markdown) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontResource?.let { FontFamily(Font(it)) }
    )
}

/**
 * Paragraphs, headings and list items end in a line break; `<br>` in the text is a line break.
 */
internal fun markdownToAnnotatedString(markdown: String): AnnotatedString = buildAnnotatedString {
    fun AnnotatedString.Builder.render(node: Node) {
        var child = node.firstChild
        while (child != null) {
            when (child) {
                is TextNode -> append(child.literal)
                is Code -> append(child.literal)
                is SoftLineBreak -> append(' ')
                is HardLineBreak -> append('\n')
                is HtmlInline -> if (child.literal.startsWith("<br", ignoreCase = true)) append('\n')
                is Emphasis -> {
                    val start = length
                    render(child)
                    addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, length)
                }
                is StrongEmphasis, is Heading -> {
                    val start = length
                    render(child)
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, length)
                    if (child is Heading) append('\n')
                }
                is Link -> {
                    val start = length
                    render(child)
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, length)
                    // The link is only underlined and tagged with a URL annotation, and a plain
                    // Text never opens it on a tap, unlike the library, whose links can be tapped.
                    addStringAnnotation("URL", child.destination, start, length)
                }
                is ListItem -> {
                    append(if (child.parent is OrderedList) "${indexInList(child)}. " else "• ")
                    render(child)
                }
                is Paragraph -> {
                    render(child)
                    if (child.next != null || child.parent !is ListItem) append('\n')
                }
                is BulletList, is OrderedList -> render(child)
                else -> render(child)
            }
            child = child.next
        }
    }
    render(Parser.builder().build().parse(markdown))
}.let {
    // The last block's line break is not drawn as an empty line.
    it.subSequence(0, it.text.trimEnd('\n').length)
}

private fun indexInList(item: ListItem): Int {
    var index = (item.parent as OrderedList).markerStartNumber ?: 1
    var previous = item.previous
    while (previous != null) {
        index++
        previous = previous.previous
    }
    return index
}
