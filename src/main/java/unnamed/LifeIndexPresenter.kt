/*
 * Returns the given tab model unchanged, typed as LifeIndexTabModel.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexTabModel

class LifeIndexPresenter(val view: LifeIndexTabView) {
    fun toTabModel(m:QjLifeIndexTabModel): LifeIndexTabModel{
        return m
    }
}
