// Stand-in for androidx.activity.compose (headless Compose; see README, "Stand-ins in stubs/"):
// setContent puts a ComposeHost, a plain view, as the activity's content and composes into it. The
// host keeps the node tree (ComposeHost.root) for whoever reads the screen. Without the Compose
// compiler the content is a lambda on the composer, so composables written in Kotlin take it as
// their receiver. The content is composed with the activity as its context and the host as its view
// (AndroidLocals).
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import unnamed.AndroidLocals
import unnamed.Composer
import unnamed.GroupComposer
import unnamed.UiNode

fun ComponentActivity.setContent(content: Composer.() -> Unit) {
    val host = ComposeHost.of(this) ?: ComposeHost(this).also { host ->
        // Through the window: ComponentActivity.setContentView also tags the view tree with its
        // owners, whose ids live in library R classes that this build does not make.
        window.setContentView(host)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) host.composer.dispose()
        })
    }
    host.composer.setContent { composer, _ ->
        composer as Composer
        composer.startProviders(arrayOf(AndroidLocals.localContext.provides(this), AndroidLocals.LOCAL_VIEW.provides(host)))
        composer.content()
        composer.endProviders()
    }
}

/** The view that setContent composes into; root holds the emitted nodes. */
class ComposeHost(context: Context) : View(context) {
    val root = UiNode()
    val composer: Composer = GroupComposer(root)

    companion object {
        /** The host that is activity's content, if any. */
        @JvmStatic
        fun of(activity: Activity): ComposeHost? =
            (activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)) as? ComposeHost
    }
}
