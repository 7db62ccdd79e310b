/*
 * Carries the List<QjVoiceWordEntity> type at runtime for Gson parsing.
 */
package com.module.voicenew.mvvm

import com.google.gson.reflect.TypeToken
import com.module.voicenew.bean.QjVoiceWordEntity

class WordListTypeToken : TypeToken<List<QjVoiceWordEntity>>() {}
