/*
 * Binds the repository manager to BaseModel under the news contract and adds nothing else but a
 * private tag built by StringDecoder.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.mvp.BaseModel

import unnamed.NewsModelContract
import unnamed.ServiceFactory3
import unnamed.StringDecoder

class QjNewsModel constructor(repositoryManager: ServiceFactory3?) :
    BaseModel(repositoryManager), NewsModelContract {
    companion object {
        private val TAG = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )
    }


}
