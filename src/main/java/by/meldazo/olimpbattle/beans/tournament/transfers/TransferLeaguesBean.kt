package by.meldazo.olimpbattle.beans.tournament.transfers

/** The transfer or loan costs of a fan club, by league. */
class TransferLeaguesBean
