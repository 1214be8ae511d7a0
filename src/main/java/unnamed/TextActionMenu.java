/*
 * Fills a text action menu from the classification result supplied by selectionSupplier.
 * populateMenu returns false and leaves the menu untouched when that result is null. Otherwise it
 * clears the menu and walks the items in order. It adds plain text actions, and on API 28 and
 * later classification actions, while separators start a new menu group. Every added item takes
 * the running counter as its order, and unknown text actions also use the counter as their id.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextActionMenu {
   public final TextClassifierHost host;
   public final ActionProvider selectionSupplier;
   public final ActionProvider actionSupplier;
   public final View view;

   public TextActionMenu(TextClassifierHost host, ActionProvider selectionSupplier, ActionProvider actionSupplier, View view) {
      this.host = host;
      this.selectionSupplier = selectionSupplier;
      this.actionSupplier = actionSupplier;
      this.view = view;
   }

   public final boolean populateMenu(Menu menu) {
      ClassificationResult result = (ClassificationResult)this.selectionSupplier.invoke();
      if (ContinuationUtils.isEqual(result, null)) {
         return false;
      }

      menu.clear();
      List items = result.items;
      int itemsCount = items.size();
      // Starts at 1 and advances only after an item is added, so skipped entries leave no gap.
      // Example: Copy, a separator and a custom action give Copy order 1 in group 1 with
      // android.R.id.copy, then the custom action order 2, id 2, in group 2.
      int cumulativeIndex = 1;
      int groupId = 1;

      for (int localGroupIndex = 0; localGroupIndex < itemsCount; localGroupIndex++) {
         ClassificationItem action = (ClassificationItem)items.get(localGroupIndex);
         // 2 is MenuItem.SHOW_AS_ACTION_IF_ROOM; only non-primary remote actions lower it to 0,
         // SHOW_AS_ACTION_NEVER.
         int showAsAction = 2;
         int order;
         if (action instanceof TextAction) {
            order = cumulativeIndex + 1;
            Object actionId = action.id;
            // Known action ids map to the matching android.R.id values, and any other id uses the
            // running counter.
            int menuItemId = ContinuationUtils.isEqual(actionId, MenuActionIds.CUT) ? android.R.id.cut
                  : ContinuationUtils.isEqual(actionId, MenuActionIds.COPY) ? android.R.id.copy
                  : ContinuationUtils.isEqual(actionId, MenuActionIds.PASTE) ? android.R.id.paste
                  : ContinuationUtils.isEqual(actionId, MenuActionIds.SELECT_ALL) ? android.R.id.selectAll
                  : ContinuationUtils.isEqual(actionId, MenuActionIds.AUTOFILL) ? android.R.id.autofill : cumulativeIndex;
            TextAction textAction = (TextAction)action;
            MenuItem menuItem = menu.add(groupId, menuItemId, cumulativeIndex, textAction.label);
            menuItem.setShowAsAction(2);
            menuItem.setOnMenuItemClickListener(new MenuItemClickHandler(textAction, this, (byte)0));
         } else {
            if (!(action instanceof TextClassificationItem)) {
               if (action instanceof SeparatorItem) {
                  groupId++;
               }
               continue;
            }

            // Classification actions are skipped below API 28, where TextClassification.getActions
            // is not available.
            if (Build.VERSION.SDK_INT < 28) {
               continue;
            }

            order = cumulativeIndex + 1;
            Context context = this.view.getContext();
            TextClassificationItem classificationItem = (TextClassificationItem)action;
            TextClassification classification = classificationItem.classification;
            int actionIndex = classificationItem.actionIndex;
            Drawable drawable = classificationItem.icon;
            // A negative index means the classification itself is shown, with its label and icon,
            // in the textAssist group.
            if (actionIndex < 0) {
               MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, cumulativeIndex, classification.getLabel());
               menuItem.setShowAsAction(2);
               menuItem.setIcon(drawable);
               menuItem.setOnMenuItemClickListener(new MenuItemClickHandler(context, classification, (byte)1));
            } else {
               // Only the first remote action is shown as the primary text-assist item.
               boolean primary = actionIndex == 0;
               // The index must be within the classification's action list, or get throws.
               RemoteAction remoteAction = (RemoteAction)classification.getActions().get(actionIndex);
               MenuItem menuItem = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, cumulativeIndex,
                     remoteAction.getTitle());
               if (!primary) {
                  showAsAction = 0;
               }

               menuItem.setShowAsAction(showAsAction);
               if (drawable != null) {
                  menuItem.setIcon(drawable);
               }

               menuItem.setOnMenuItemClickListener(new RemoteActionListener(remoteAction));
            }
         }

         cumulativeIndex = order;
      }

      return true;
   }
}
