// Stand-in for Play's in-app review API (the Play Core review library: not served by Maven Central,
// and it needs the Play Store app, which is not here): the members the app calls. With no store
// there is no review dialog: requesting the flow gives a ReviewInfo, and launching it completes at
// once without showing anything, as Play's flow does when it decides not to show the dialog.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo internal constructor()

class ReviewManager internal constructor(val context: Context) {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager(context.applicationContext)
}
