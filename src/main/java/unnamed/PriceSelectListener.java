/*
 * A single-method callback that is handed the QjPriceBean the user chose.
 */
package unnamed;

import com.service.user.bean.QjPriceBean;

/** A ticket price was chosen. */
public interface PriceSelectListener {
    void onPriceSelected(QjPriceBean price);
}
