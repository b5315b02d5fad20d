package by.valrerex.data.datasource

/** The team roles kept on the device (DataModule binds the local implementation); nothing calls it yet. */
interface TeamRolesDataSource
