package by.valrerex.data.datasource

/** Media downloads (DataModule provides it over the plain OkHttp client); nothing calls it yet. */
interface MediaDataSource
