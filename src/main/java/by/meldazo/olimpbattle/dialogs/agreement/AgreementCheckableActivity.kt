package by.meldazo.olimpbattle.dialogs.agreement

/** An activity that asks the user to accept the user agreement when the server says it must. */
interface AgreementCheckableActivity {
    fun checkUserAgreement()
}
