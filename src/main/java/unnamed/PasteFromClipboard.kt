/*
 * Runs one of two suspendable actions on a text-field session, chosen by the variant byte. Variant
 * 0 waits for the selection and reads the selected text and range. If text actions exist and the
 * text is non-empty with a range that is not collapsed, it dispatches a text action block on the
 * service's context. Any other variant reads the primary clip and turns its first item into
 * StyledText, decoding each span-style annotation from a Base64 parcel. If the session is
 * editable, it then puts the pasted text in place of the selection, with the cursor just after it.
 * The state byte records how far invokeSuspend got, so a resumed call continues at the matching
 * step.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * create and invoke build a new instance with the same session, so each run starts from state 0.
 * Any non-zero variant is rebuilt as 1, which takes the same else branch.
 */
class PasteFromClipboard(
    val session: FlowSourceC,
    completion: Continuation2?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first step. 1 after the selection wait or the clip read. 2 once the text action
     * or the clip decoding has started. Any other value makes a resume fail.
     */
    var state: Byte = 0

    override fun create(value: Any?, input: Continuation2?): Continuation2 {
        val variant = variant
        val session = session
        return when (variant.toInt()) {
            0 -> PasteFromClipboard(session, input, 0)

            else -> PasteFromClipboard(session, input, 1)
        }
    }

    /**
     * Both branches run a new instance rather than this one. Variant 0 builds it directly and
     * ignores value; the others go through create.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val input = value1 as Continuation2?
                PasteFromClipboard(session, input, 0).invokeSuspend(Unit)
            }

            else -> (create(value as CoroutineScopeB?, value1 as Continuation2?) as PasteFromClipboard).invokeSuspend(
                Unit
            )
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val variant: Byte = variant
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val session = session
        when (variant.toInt()) {
            0 -> {
                val state = state
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        // State 2 means the text action has already completed, so nothing is left
                        // but to check for a failure.
                        if (state.toInt() == 2) {
                            Results.throwOnFailure(value)
                            return Unit
                        }
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // The state moves to 1 before awaiting, so a resumption goes straight to
                    // reading the selection.
                    this.state = 1
                    if (session.awaitSelection(this) === suspended) {
                        return suspended
                    }
                }
                // A null selection or a null textActions ends the action with Unit.
                val selected = session.selectedTextAndRange()
                if (selected != null) {
                    val text = selected.first as String
                    val range = (selected.second as TextRange2).value
                    val textActions = session.textActions
                    if (textActions != null) {
                        // The state moves to 2 before dispatching, so a resumption after the text
                        // action just returns.
                        this.state = 2
                        val service = textActions as DefaultTextActionService
                        val outcome: Any?
                        if (text.length != 0 && !TextRange2.isCollapsed(range)) {
                            val block = TextActionBlock(service, text, range, null)
                            outcome = CoroutineLauncher.withContext(
                                service.context,
                                DispatchBlock(service, block, null, 5),
                                this
                            )
                        } else {
                            outcome = Unit
                        }
                        // Only a suspension is passed up; any completed outcome ends the run with
                        // Unit.
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            else -> {
                val state = state
                val pasted: Any?
                if (state.toInt() == 2) {
                    Results.throwOnFailure(value)
                    // Resumed in state 2, the resume value itself is the decoded paste.
                    pasted = value
                } else {
                    val clip: Any?
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(value)
                        // Resumed in state 1, the resume value is the clip entry.
                        clip = value
                    } else {
                        Results.throwOnFailure(value)
                        val clipboard = session.clipboard
                        // Without a clipboard there is nothing to paste.
                        if (clipboard == null) {
                            return Unit
                        }
                        this.state = 1
                        val primaryClip: ClipData? =
                            (clipboard as AndroidClipboard).host.clipboardManager().primaryClip
                        // Only the primary clip is read, and a missing clip gives null, which ends
                        // the action at the entry check below.
                        clip = if (primaryClip != null) ClipEntryData(primaryClip) else null
                        if (clip === suspended) {
                            return suspended
                        }
                    }
                    val entry = clip as ClipEntryData?
                    if (entry == null) {
                        return Unit
                    }
                    // The state moves to 2 before decoding, so a resumed call takes the decoded
                    // value directly.
                    this.state = 2
                    // Only the first item of the clip is used.
                    val itemAt = entry.clipData.getItemAt(0)
                    if (itemAt != null) {
                        val text = itemAt.text
                        // An item with no text gives a null paste, which leaves the field
                        // unchanged.
                        if (text != null) {
                            if (text !is Spanned) {
                                // Text that is not Spanned is wrapped without any style ranges.
                                pasted = StyledText(text.toString())
                            } else {
                                // Only Annotation spans are examined, and only those whose key
                                // equals the SpanStyle key are decoded; other annotations add
                                // nothing.
                                val spans = text.getSpans(0, text.length, Annotation::class.java)
                                val list = ArrayList<StyleRange>()
                                // last is -1 when there are no spans, which skips the loop;
                                // otherwise index runs from 0 through last inclusive.
                                val last = spans.size - 1
                                if (last >= 0) {
                                    var index = 0
                                    while (true) {
                                        val annotation = spans[index]
                                        if (Checks.areEqual(annotation.key, "androidx.compose.text.SpanStyle")) {
                                            val spanStart = text.getSpanStart(annotation)
                                            val spanEnd = text.getSpanEnd(annotation)
                                            val encoded = annotation.value
                                            // The annotation value is Base64 text whose bytes form
                                            // a parcel of tagged records. The parcel is rewound to
                                            // 0 after unmarshall so that reading starts at the
                                            // first record.
                                            val parcel = Parcel.obtain()
                                            val bytes = Base64.decode(encoded, 0)
                                            parcel.unmarshall(bytes, 0, bytes.size)
                                            parcel.setDataPosition(0)
                                            // Every attribute starts unspecified or null, so
                                            // attributes with no record in the parcel stay unset
                                            // in the resulting style.
                                            var color: Long = ColorValues.UNSPECIFIED
                                            var fontSize: Long = TextUnitValues.UNSPECIFIED
                                            var background: Long = color
                                            var letterSpacing: Long = fontSize
                                            var fontWeight: WeightValue? = null
                                            var fontStyle: StyleValue? = null
                                            var fontSynthesis: SynthesisValue? = null
                                            var fontFeatureSettings: String? = null
                                            var baselineShift: BaselineShiftValue? = null
                                            var transform: GeometricTransform? = null
                                            var decoration: Decoration? = null
                                            var shadow: ShadowValue? = null
                                            // each record starts with a one-byte field tag
                                            while (parcel.dataAvail() > 1) {
                                                // The loop runs while more than one byte remains. A
                                                // tag whose payload needs more bytes than remain
                                                // stops decoding, keeping the fields already read.
                                                val tag = parcel.readByte()
                                                when (tag.toInt()) {
                                                    1 -> {
                                                        // A color record needs 8 bytes for its long.
                                                        if (parcel.dataAvail() < 8) {
                                                            break
                                                        }
                                                        color = parcel.readLong()
                                                        // If the low six bits hold 16 or more, they are
                                                        // raised by one and the upper bits are kept.
                                                        // Example: low bits 16 become 17, while low bits 15
                                                        // stay 15.
                                                        val low = color and 0x3fL
                                                        if (low >= 16L) {
                                                            color = (color and 0x3fL.inv()) or (low + 1L)
                                                        }
                                                    }

                                                    2 -> {
                                                        // A text-unit record needs 5 bytes: one unit byte
                                                        // and one float.
                                                        if (parcel.dataAvail() < 5) {
                                                            break
                                                        }
                                                        val unitTag = parcel.readByte().toInt()
                                                        // Unit byte 1 maps to 1 shl 32, byte 2 maps to 2 shl
                                                        // 32, and any other byte maps to 0.
                                                        val unitType: Long = if (unitTag == 1) {
                                                            4294967296L
                                                        } else if (unitTag == 2) {
                                                            8589934592L
                                                        } else {
                                                            0L
                                                        }
                                                        // A unit type equal to 0 gives UNSPECIFIED and reads
                                                        // no float; otherwise the float is read and combined
                                                        // with the unit type by Units.textUnit.
                                                        fontSize = if (TextUnitTypes.sameType(unitType, 0L)) TextUnitValues.UNSPECIFIED
                                                        else Units.textUnit(parcel.readFloat(), unitType)
                                                    }

                                                    3 -> {
                                                        if (parcel.dataAvail() >= 4) {
                                                            val weight = parcel.readInt()
                                                            // A weight record is one 4-byte int, wrapped as it
                                                            // is.
                                                            fontWeight = WeightValue(weight)
                                                            continue
                                                        }
                                                        break
                                                    }

                                                    4 -> {
                                                        if (parcel.dataAvail() >= 1) {
                                                            val styleTag = parcel.readByte().toInt()
                                                            // Only style byte 1 gives 1; every other byte gives
                                                            // 0.
                                                            val style = if (styleTag != 0 && styleTag == 1) 1 else 0
                                                            fontStyle = StyleValue(style)
                                                            continue
                                                        }
                                                        break
                                                    }

                                                    5 -> {
                                                        if (parcel.dataAvail() >= 1) {
                                                            val synthesisTag = parcel.readByte().toInt()
                                                            val synthesis: Int
                                                            // Synthesis byte 1 gives 65535, byte 2 gives 1 and
                                                            // byte 3 gives 2; byte 0 and any other byte give 0.
                                                            if (synthesisTag != 0) {
                                                                if (synthesisTag == 1) {
                                                                    synthesis = 65535
                                                                } else if (synthesisTag == 3) {
                                                                    synthesis = 2
                                                                } else if (synthesisTag == 2) {
                                                                    synthesis = 1
                                                                } else {
                                                                    synthesis = 0
                                                                }
                                                            } else {
                                                                synthesis = 0
                                                            }
                                                            fontSynthesis = SynthesisValue(synthesis)
                                                            continue
                                                        }
                                                        break
                                                    }

                                                    6 -> {
                                                        // Feature settings are read with Parcel.readString
                                                        // and can be null.
                                                        fontFeatureSettings = parcel.readString()
                                                    }

                                                    7 -> {
                                                        if (parcel.dataAvail() < 5) {
                                                            break
                                                        }
                                                        // Letter spacing is decoded the same way as the font
                                                        // size in tag 2: a unit byte, then a float unless
                                                        // the unit type is 0.
                                                        val unitTag = parcel.readByte().toInt()
                                                        val unitType: Long = if (unitTag == 1) {
                                                            4294967296L
                                                        } else if (unitTag == 2) {
                                                            8589934592L
                                                        } else {
                                                            0L
                                                        }
                                                        letterSpacing = if (TextUnitTypes.sameType(unitType, 0L)) TextUnitValues.UNSPECIFIED
                                                        else Units.textUnit(parcel.readFloat(), unitType)
                                                    }

                                                    8 -> {
                                                        if (parcel.dataAvail() >= 4) {
                                                            // A baseline shift record is one 4-byte float.
                                                            val shift = parcel.readFloat()
                                                            baselineShift = BaselineShiftValue(shift)
                                                            continue
                                                        }
                                                        break
                                                    }

                                                    9 -> {
                                                        if (parcel.dataAvail() >= 8) {
                                                            // A transform record needs 8 bytes: scaleX followed
                                                            // by skewX.
                                                            val scaleX = parcel.readFloat()
                                                            val skewX = parcel.readFloat()
                                                            transform = GeometricTransform(scaleX, skewX)
                                                            continue
                                                        }
                                                        break
                                                    }

                                                    10 -> {
                                                        if (parcel.dataAvail() < 8) {
                                                            break
                                                        }
                                                        // The background color gets the same low-six-bit
                                                        // adjustment as the text color in tag 1.
                                                        background = parcel.readLong()
                                                        val low = background and 0x3fL
                                                        if (low >= 16L) {
                                                            background = (background and 0x3fL.inv()) or (low + 1L)
                                                        }
                                                    }

                                                    11 -> {
                                                        if (parcel.dataAvail() < 4) {
                                                            break
                                                        }
                                                        // Flag value 1 means underline and flag value 2
                                                        // means line-through. Example: flags 3 set both and
                                                        // produce one Decoration whose mask is
                                                        // LINE_THROUGH's mask ORed with UNDERLINE's; flags 0
                                                        // give NONE.
                                                        val flags = parcel.readInt()
                                                        val lineThrough = if ((flags and 2) != 0) 1 else 0
                                                        val underline: Int
                                                        if ((flags and 1) != 0) {
                                                            underline = 1
                                                        } else {
                                                            underline = 0
                                                        }
                                                        val underlineDecoration = Decoration.UNDERLINE
                                                        if (lineThrough != 0) {
                                                            decoration = Decoration.LINE_THROUGH
                                                            if (underline != 0) {
                                                                val parts = Lists.listOf(arrayOf(decoration, underlineDecoration))
                                                                // combined starts at 0 and ORs in each part's mask,
                                                                // so the result carries both decorations.
                                                                var combined: Number = 0
                                                                val size = parts.size
                                                                for (i in 0 until size) {
                                                                    val part = parts[i] as Decoration
                                                                    combined = combined.toInt() or part.mask
                                                                }
                                                                val mask = combined.toInt()
                                                                decoration = Decoration(mask)
                                                            }
                                                        } else {
                                                            decoration = if (underline != 0) underlineDecoration else Decoration.NONE
                                                        }
                                                    }

                                                    12 -> {
                                                        // A shadow record needs 20 bytes: an 8-byte color,
                                                        // then three 4-byte floats for offsetX, offsetY and
                                                        // blur radius.
                                                        if (parcel.dataAvail() >= 20) {
                                                            // The shadow color gets the same low-six-bit
                                                            // adjustment as the other colors.
                                                            var shadowColor = parcel.readLong()
                                                            val low = shadowColor and 0x3fL
                                                            if (low >= 16L) {
                                                                shadowColor = (shadowColor and 0x3fL.inv()) or (low + 1L)
                                                            }
                                                            val offsetX = parcel.readFloat()
                                                            val offsetY = parcel.readFloat()
                                                            // both offset floats packed into one long
                                                            val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                                (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                            // The blur radius is read after both offsets, so the
                                                            // reading order must match the order the fields were
                                                            // written.
                                                            val blurRadius = parcel.readFloat()
                                                            shadow = ShadowValue(shadowColor, offset, blurRadius)
                                                            continue
                                                        }
                                                        break
                                                    }
                                                }
                                            }
                                            // Attributes with no parcel record pass their initial
                                            // values; the two nulls and 49152 are fixed arguments
                                            // for every decoded span.
                                            val style = SpanStyleData(
                                                color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                                fontFeatureSettings, letterSpacing, baselineShift, transform, null,
                                                background, decoration, shadow, 49152
                                            )
                                            // The style covers the annotation's own start and end
                                            // within the clip text.
                                            list.add(StyleRange(style, spanStart, spanEnd))
                                        }
                                        // Stopping at last keeps index inside the spans array.
                                        if (index == last) {
                                            break
                                        }
                                        index++
                                    }
                                }
                                val plain = text.toString()
                                // An empty list is passed as null, so text with no decoded style
                                // annotations carries no style ranges.
                                val ranges = if (list.isEmpty()) null else list
                                pasted = StyledText(ranges, plain)
                            }
                        } else {
                            pasted = null
                        }
                    } else {
                        pasted = null
                    }
                    if (pasted === suspended) {
                        return suspended
                    }
                }
                val clipText = pasted as StyledText?
                if (clipText != null) {
                    // A field that is not editable ignores the paste, but the action still
                    // completes with Unit.
                    if (session.isEditable()) {
                        // The new text is built as the slice before the selection, then the clip,
                        // then the slice after the selection. Both slice calls get the current
                        // text length as their second argument.
                        val before = TextSlices.textBeforeSelection(
                            session.currentValue(),
                            session.currentValue().annotatedString.text.length
                        )
                        val withPaste = StyledTextBuilder(before)
                        withPaste.append(clipText)
                        val head = withPaste.build()
                        val after = TextSlices.textAfterSelection(
                            session.currentValue(),
                            session.currentValue().annotatedString.text.length
                        )
                        val combined = StyledTextBuilder(head)
                        combined.append(after)
                        val newText = combined.build()
                        val start = TextRange2.min(session.currentValue().selection)
                        // The cursor sits just after the inserted clip. Example: with the
                        // selection starting at 1 and a two-character clip, the cursor goes to 3.
                        val cursor = clipText.text.length + start
                        // Start and end are both the cursor, so the new selection is collapsed
                        // there.
                        val newValue = FlowSourceC.createValue(newText, CoroutineLauncher.textRange(cursor, cursor))
                        // The new value goes to onValueChange first; the handles are then hidden
                        // and the field is marked as edited.
                        session.onValueChange.invoke(newValue)
                        session.setHandleState(HandleState.None)
                        session.fieldState.edited = true
                    }
                    return Unit
                }
                return Unit
            }
        }
    }
}
