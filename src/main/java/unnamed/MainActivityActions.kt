package unnamed

import android.app.Activity

/** What the root composable can do that needs the activity: the activity and the app's container. */
class MainActivityActions(val activity: Activity, val component: AppComponent)
