/*
 * Supplies a fixed default or factory value chosen by kind, so one class can serve as many
 * distinct zero-argument suppliers. Each call builds or fetches the value for its case: list
 * serializers over several element serializers, observable states starting at null or false, Unit,
 * zero-valued boxes, shared singletons, or a class descriptor with one long element. Any kind not
 * listed falls to the default branch.
 */
package unnamed;

import com.google.firebase.ai.common.TemplateGenerateContentRequest;
import com.google.firebase.ai.type.TemplateFunctionDeclaration;
import com.google.firebase.ai.type.TemplateTool;
import com.google.firebase.ai.type.ThinkingConfig;
import com.google.firebase.ai.type.ThinkingLevel;
import com.google.firebase.ai.type.Tool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Decoder[] elements;
        byte b = this.kind;
        // Stays null unless kind 27 builds the descriptor.
        ClassDescriptor descriptor = null;

        switch (b) {
            case 0:
                return new FloatEquality(0.0f);
            case 1:
                return new ElementListSerializer(PartSerializer.INSTANCE, (byte) 0);
            case 2:
                return new ElementListSerializer(ContentSerializer.INSTANCE, (byte) 0);
            case 3:
                return new ElementListSerializer(ApiObjectSerializer.INSTANCE, (byte) 0);
            case 4:
                return new ElementListSerializer(ContentSerializer.INSTANCE, (byte) 0);
            case 5:
                return new ElementListSerializer(ApiObjectSerializer.INSTANCE, (byte) 0);
            // Cases 6 and 7 start their state at null and cases 8 to 10 at false, and each call
            // creates a new state.
            case 6:
                return AnalyticsParams.stateOf(null);
            case 7:
                return AnalyticsParams.stateOf(null);
            case 8:
                return AnalyticsParams.stateOf(false);
            case 9:
                return AnalyticsParams.stateOf(false);
            case 10:
                return AnalyticsParams.stateOf(false);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return TemplateFunctionDeclaration.Internal.b();
            case 13:
                return TemplateFunctionDeclaration.Internal.a();
            case 14:
                return TemplateGenerateContentRequest.a();
            case 15:
                return TemplateGenerateContentRequest.b();
            case 16:
                return TemplateTool.Internal.a();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            // Kinds 19 and 20 supply null rather than a value.
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return DefaultTextStyleHolder.DEFAULT_STYLE;
            case 22:
                return new LongBox(0L);
            case 23:
                return new LongBox(0L);
            case 24:
                return DefaultMarker.INSTANCE;
            case 25:
                return ThinkingConfig.Internal.a();
            case 26:
                return ThinkingLevel.Internal.a();
            case 27:
                // Kind 27 builds a descriptor for kotlinx.datetime.TimeBased, passing this empty
                // array as a list to the constructor.
                elements = new Decoder[0];
                // Checks the serial name for blankness before building the descriptor.
                if (StringHelpersKt.isBlank("kotlinx.datetime.TimeBased")) {
                    ArgumentChecks.fail("Blank serial names are prohibited");
                } else {
                    SchemaBuilder klassBuilder = new SchemaBuilder("kotlinx.datetime.TimeBased");
                    LongKinds longKinds = LongKinds.INSTANCE;
                    // Registers the single element nanoseconds with a long kind, so the element
                    // count passed below comes from one registered name.
                    klassBuilder.element("nanoseconds", LongKinds.LONG);
                    Unit unit = Unit.INSTANCE;

                    descriptor = new ClassDescriptor("kotlinx.datetime.TimeBased", SerialKinds.CLASS, klassBuilder.elementNames.size(), ArrayConversions.toList(elements), klassBuilder);
                }

                return descriptor;
            case 28:
                return Tool.a();
            // Kinds above 28, and any negative kind, land here.
            default:
                return Tool.Internal.a();
        }
    }
}
