/*
 * Contract for a layout child: width queries take a height, height queries take a width, and
 * measure turns a long constraints value into a MeasurableNode.
 */
package unnamed;

public interface IntrinsicMeasurable {
   Object getParentData();

   int minIntrinsicWidth(int height);

   int maxIntrinsicWidth(int height);

   int minIntrinsicHeight(int width);

   int maxIntrinsicHeight(int width);

   MeasurableNode measure(long constraints);
}
