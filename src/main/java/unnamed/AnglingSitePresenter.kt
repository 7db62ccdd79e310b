/*
 * Returns the view it was built with and passes a model through as AnglingSiteModel.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel

class AnglingSitePresenter(private val view: AnglingSiteView) {
    fun provideView(): AnglingSiteView = view

    fun provideModel(model: QjAnglingSiteModel): AnglingSiteModel = model
}
