package com.module.livinindex.bean

/** The detail answer of one life index: the index's days, in the order the server gives them. */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
