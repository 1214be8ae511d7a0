/*
 * Keeps a TextView's emoji handling in step with an enabled flag. When enabled, it wraps the
 * transformation method in me2 and appends its ce2 filter. When disabled, it unwraps me2 and
 * strips ce2 filters. setEnabled applies both changes, while refreshIfNeeded reapplies only the
 * transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends TextViewHelperBase {
    public final TextView mTextView;
    public final ce2 mEmojiInputFilter;
    /**
     * Starts enabled, but the view is untouched until setEnabled or refreshIfNeeded runs.
     */
    public boolean mEnabled = true;

    public TextViewEmojiHelper(TextView textView) {
        mTextView = textView;
        mEmojiInputFilter = new ce2(textView);
    }

    @Override
    public final void refreshIfNeeded(boolean processTextOnMethodChange) {
        // Only the transformation is refreshed here; the filters stay as they are.
        if (processTextOnMethodChange) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        mEnabled = enabled;
        updateTransformationMethod();
        // Filters are rebuilt from the view's current array, so repeating the same flag leaves it
        // unchanged.
        mTextView.setFilters(adjustFilters(mTextView.getFilters()));
    }

    public final void updateTransformationMethod() {
        final TransformationMethod currentTransformationMethod =
                mTextView.getTransformationMethod();
        final TransformationMethod newTransformationMethod;
        if (mEnabled) {
            // A password transformation is never wrapped, and an existing me2 is kept, so wrapping
            // never nests.
            if (currentTransformationMethod instanceof me2
                    || currentTransformationMethod instanceof PasswordTransformationMethod) {
                newTransformationMethod = currentTransformationMethod;
            } else {
                newTransformationMethod =
                        new me2(currentTransformationMethod);
            }
        } else {
            if (currentTransformationMethod instanceof me2) {
                // Restores the method the me2 wrapper was built around; a method that is not me2
                // stays as it is.
                newTransformationMethod =
                        ((me2) currentTransformationMethod).original;
            } else {
                newTransformationMethod = currentTransformationMethod;
            }
        }
        mTextView.setTransformationMethod(newTransformationMethod);
    }

    @Override
    public final InputFilter[] adjustFilters(InputFilter[] filters) {
        final InputFilter[] result;
        if (mEnabled) {
            final int length = filters.length;
            for (int i = 0; i < length; i++) {
                // Checks by identity, so only this helper's own filter counts as already added.
                if (filters[i] == mEmojiInputFilter) {
                    return filters;
                }
            }

            // Two filters become three, with this one at index 2.
            result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = mEmojiInputFilter;
        } else {
            // when disabled, remove every ce2 filter that is present
            final SparseArray<InputFilter> toBeRemoved = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof ce2) {
                    toBeRemoved.put(i, filters[i]);
                }
            }

            // With nothing to remove, the same array object is returned rather than a copy.
            if (toBeRemoved.size() == 0) {
                return filters;
            }

            final int currentLength = filters.length;
            // Four filters with one ce2 give a new array of three, keeping the others in order.
            final int resultLength = filters.length - toBeRemoved.size();
            result = new InputFilter[resultLength];
            int resultIndex = 0;
            for (int i = 0; i < currentLength; i++) {
                // if the given InputFilter has been added to "toBeRemoved" list, skip it
                if (toBeRemoved.indexOfKey(i) >= 0) {
                    continue;
                }

                result[resultIndex] = filters[i];
                resultIndex++;
            }
        }

        return result;
    }
}
