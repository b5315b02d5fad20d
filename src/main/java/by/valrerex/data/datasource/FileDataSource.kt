package by.valrerex.data.datasource

/** Files on the device that MediaRepositoryImpl takes; no module of this version binds one. */
interface FileDataSource
