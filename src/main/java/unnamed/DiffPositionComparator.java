package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Comparator;

/**
 * Orders by field a and then by field b. The subtraction assumes the differences do not overflow
 * an int.
 */
public final class DiffPositionComparator implements Comparator<DiffUtil.c> {
    @Override
    public int compare(DiffUtil.c a, DiffUtil.c b) {
      final int d = a.a - b.a;
      if (d == 0) {
        return a.b - b.b;
      } else {
        return d;
      }
    }
}
