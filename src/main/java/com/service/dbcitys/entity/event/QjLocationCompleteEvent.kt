/*
 * Event that carries an optional located attention city, which is null by default.
 */
package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

class QjLocationCompleteEvent @JvmOverloads constructor(var locationAttentionCity: AttentionCityEntity? = null)
