package com.velvetec.ecomsdk.data;

import androidx.annotation.Keep;

/**
 * Класс, инкапсулирующий параметры для оплаты через Google Pay
 */
@Keep
public class GooglePaymentParams extends BasePaymentParams {
    /**
     * Конструктор класса без доп. полей.
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     */
    public GooglePaymentParams(String payeeId, String billNumber, boolean preAuth,
                               String billCurrency, String description, double billAmount) {
        // Attributes 1 to 5 are null. No constructor here takes an email, so emailAddress is null
        // unless the source of a copy had one.
        this(payeeId, billNumber, preAuth, billCurrency, null, null,
                null, null, null, billAmount, description);
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     */

    public GooglePaymentParams(String payeeId, String billNumber, boolean preAuth, String billCurrency,
                               String attribute1, String attribute2, String attribute3, String attribute4,
                               String attribute5, double billAmount, String description) {
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4,
                attribute5, billAmount, description);
    }

    /**
     * Copies through the base copy constructor. emailAddress is kept, and the original amount and
     * currency are rebuilt from the source's bill currency rather than copied.
     */
    public GooglePaymentParams(BasePaymentParams params) {
        super(params);
    }

    @Override
    public String getDescription() {
        return super.getDescription();
    }

}
