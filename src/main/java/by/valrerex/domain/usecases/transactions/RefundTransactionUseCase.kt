package by.valrerex.domain.usecases.transactions

/** Bound by TransactionsUseCaseModule; only the waiting coupons balance's factory names it, so no member is called. */
interface RefundTransactionUseCase
