/*
 * Finds separator positions for a SplitIterator by scanning the text being split for the first
 * character accepted by the CharFilter held in the shared MatcherHolder.
 */
package unnamed;

public final class CharMatchFinder extends SplitIterator {
    public final MatcherHolder holder;

    public CharMatchFinder(MatcherHolder holder, TextSplitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.holder = holder;
    }

    @Override
    public final int separatorStart(int i) {
        // The matcher is read from the holder on every call and cast to CharFilter, so the holder
        // must carry one.
        CharFilter filter = (CharFilter) this.holder.matcher;
        CharSequence charSequence = this.toSplit;
        int length = charSequence.length();
        Checks2.checkPositionIndex(i, length);
        while (i < length) {
            if (filter.matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        // -1 means no further separator. For example, scanning "a,b" for commas from index 2 finds
        // none.
        return -1;
    }
}
