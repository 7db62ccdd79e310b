/*
 * Keeps a weather view and returns a supplied main model typed as a WeatherModel.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjMainModel

class MainPresenter(val view: WeatherView) {

    fun provideModel(model: QjMainModel):WeatherModel{
        return model
    }

}
