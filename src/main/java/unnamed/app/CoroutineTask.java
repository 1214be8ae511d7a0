// The app's part of the merged CoroutineTask (the merged rest, left out of the build, is
// unnamed/CoroutineTask.java): case 0, the export's share of the journal's CSV text; case 9, the
// onboarding's effect that logs "onboarding_started" once (its state remembers that it did; the
// failure report goes to the crash reporter as ApplicationClass reports).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/* A suspend lambda (scope, continuation) that runs to its end without suspending. */
public final class CoroutineTask implements Function2 {
    /**
     * Selects the body in invokeSuspend. 0 writes and shares a CSV file, 9 logs the onboarding
     * start once, and any other value returns Unit without doing anything.
     */
    public final byte caseId;
    /**
     * For case 0 this is the Context, and for case 9 the ValueState holding the already-logged
     * flag. It is cast only where it is used, so a wrong type throws ClassCastException there.
     */
    public Object first;
    /**
     * For case 0 this is the CSV text to write, and for case 9 the AppComponent that supplies the
     * analytics instance.
     */
    public final Object second;

    /**
     * The continuation is accepted but not stored; nothing here suspends or resumes it.
     */
    public CoroutineTask(Object first, Object second, Continuation continuation, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Both arguments are ignored. The body runs at once on the calling thread, and its Unit
        // result is returned directly rather than as a suspension marker.
        return invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
            Unit unit = null;
            switch (caseId) {
                case 0:
                    {
                        Context context = (Context) this.first;
                        String text = (String) this.second;

                        // Throws NullPointerException on a null context before any file is
                        // touched.
                        context.getClass();
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/csv");
                        // 1 is Android's flag granting read access to the content URI, so the
                        // receiving app can open the file. setFlags replaces any earlier flags
                        // rather than adding to them.
                        int intentFlags = 0;
                        intentFlags |= 1;
                        intent.setFlags(intentFlags);

                        File file;
                        try {
                            file = new File(context.getExternalCacheDir(), "export-dreams.csv");
                            // Deleting first makes each export replace the previous file instead
                            // of appending to it; a missing file is not an error.
                            file.delete();
                            Writer writer = new FileWriter(file);
                            PrintWriter printWriter = new PrintWriter(writer);
                            // println adds a line separator after the text, so the file always
                            // ends with a newline.
                            printWriter.println(text);
                            printWriter.close();
                            writer.close();
                        } catch (Exception e) {
                            e.getMessage();
                            // Any failure while creating or writing the file leaves file null, and
                            // then no chooser is shown: the export ends without telling the user.
                            file = null;
                        }

                        if (file != null) {
                            // Throws where no configured root of the provider holds the file.
                            Uri uri = FileProvider.getUriForFile(context, "com.example.dreamcatcher.fileprovider", file);
                            intent.putExtra("android.intent.extra.STREAM", uri);

                            // The chooser wraps the send intent, so the user picks the target app
                            // each time; its title is the open_using string.
                            context.startActivity(Intent.createChooser(intent,
                                    context.getString(com.torsavio.dreamcatcher.R.string.open_using)));
                        }

                        unit = Unit.INSTANCE;
                        return unit;
                    }
                case 9:
                    {
                        ValueState state = (ValueState) this.first;
                        // The flag is set before logging, so a later run finds it true and skips.
                        // A failed log is never retried.
                        if (!(Boolean) state.getValue()) {
                            state.setValue(Boolean.TRUE);

                            AppComponent component = (AppComponent) this.second;
                            Bundle bundle = new Bundle();

                            FirebaseAnalytics analytics = component.analytics();
                            try {
                                analytics.logEvent("onboarding_started", bundle);
                            } catch (Exception e) {
                                e.getMessage();
                                try {
                                    Map map = Collections.EMPTY_MAP;
                                    // Failures of the report itself are also swallowed, so neither
                                    // analytics nor the reporter can throw out of the effect.
                                    AppContext.get().errorLogger.logException(e, map);
                                } catch (Exception e1) {
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Unknown case ids do nothing.
                default:
                    return Unit.INSTANCE;
            }
    }
}
