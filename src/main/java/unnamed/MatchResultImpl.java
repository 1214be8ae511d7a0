/*
 * Wraps a regex Matcher and its input as one match. getGroups builds a group list on first call
 * and caches it. getRange gives the span from start() to end() of the match. nextMatch searches
 * again with the same pattern from just past this match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl {
   public final Matcher matcher;
   public final CharSequence input;
   public GroupList cachedGroups;
   public final GroupCollection groupsView;

   public MatchResultImpl(Matcher matcher, CharSequence input) {
      this.matcher = matcher;
      this.input = input;
      this.groupsView = new GroupCollection(this, (byte) 0);
   }

   public final List getGroups() {
      GroupList groups = this.cachedGroups;
      if (groups == null) {
         groups = new GroupList(this);
         this.cachedGroups = groups;
      }

      return groups;
   }

   public final Interactor getRange() {
      Interactor range = CoroutineUtils.rangeUntil(this.matcher.start(), this.matcher.end());
      return range;
   }

   public final MatchResultImpl nextMatch() {
      Matcher current = this.matcher;
      // An empty match advances by one so the search does not stall.
      int nextIndex = current.end() + (current.end() == current.start() ? 1 : 0);
      // Example: an empty match at index 4 restarts the search at 5. With input length 3, an empty
      // match at 3 gives nextIndex 4, which is greater than 3, so null is returned to mean no
      // further match.
      return nextIndex <= this.input.length() ? RegexMatching.findFrom(current.pattern().matcher(this.input), nextIndex, this.input) : null;
   }
}
