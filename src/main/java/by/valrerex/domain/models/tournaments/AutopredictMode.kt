package by.valrerex.domain.models.tournaments

/** How the server fills the predictions of the tournaments it is asked to auto-predict. */
enum class AutopredictMode { Favorites, Random }
