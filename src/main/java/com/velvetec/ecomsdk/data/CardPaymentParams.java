package com.velvetec.ecomsdk.data;

import androidx.annotation.Keep;

/**
 * Класс, инкапсулирующий параметры для оплаты картой
 */
@Keep
public class CardPaymentParams extends BasePaymentParams {

    /**
     * True only when one of the constructors taking onlyGooglePay and testEnvironment was used.
     * Every other constructor leaves it false, and then onlyGooglePay and testEnvironment also
     * stay false.
     */
    private boolean googlePayEnabled;
    private boolean onlyGooglePay;
    private boolean testEnvironment;

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param emailAddress E-mail клиента
     *
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth,
                             String billCurrency, String description, double billAmount,
                             String emailAddress) {
        // The argument order differs from the base class: this constructor takes description
        // before billAmount, the base constructor takes it after. googlePayEnabled stays false.
        super(payeeId, billNumber, preAuth, billCurrency, billAmount, description, emailAddress);
    }

    /**
     * No email and no Google Pay: emailAddress is null and googlePayEnabled is false.
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth, String billCurrency, String description, double billAmount) {
        super(payeeId, billNumber, preAuth, billCurrency, billAmount, description);
    }

    /**
     * Конструктор для инициализации параметров платежа с поддержкой Google Pay.
     * Конструктор для проведения транзакции с помощью Google Pay.
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param onlyGooglePay true - разрешить оплату только через Google Pay.
     *                      false - разрешить оплату как через Google Pay, так и с помощью карты.
     * @param testEnvironment true - использовать тестовую среду Google Pay (только для тестов)
     * @param emailAddress E-mail клиента
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth,
                             String billCurrency, String description, double billAmount,
                             boolean onlyGooglePay, boolean testEnvironment, String emailAddress) {
        // Attributes 1 to 5 are passed as null so that this goes through the full constructor,
        // which is the one that turns googlePayEnabled on.
        this(payeeId, billNumber, preAuth, billCurrency, null, null, null, null,
                null, billAmount, description, emailAddress, onlyGooglePay, testEnvironment);
    }

    /**
     * Конструктор для инициализации параметров платежа с поддержкой Google Pay.
     * Конструктор для проведения транзакции с помощью Google Pay.
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param onlyGooglePay true - разрешить оплату только через Google Pay.
     *                      false - разрешить оплату как через Google Pay, так и с помощью карты.
     * @param testEnvironment true - использовать тестовую среду Google Pay (только для тестов)
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth,
                             String billCurrency, String description, double billAmount,
                             boolean onlyGooglePay, boolean testEnvironment) {
        // Takes the same route without an email, so emailAddress ends up null.
        this(payeeId, billNumber, preAuth, billCurrency, null, null, null, null,
                null, billAmount, description, onlyGooglePay, testEnvironment);
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     *
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth, String billCurrency,
                             String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, double billAmount,
                             String description) {
        // In this constructor billAmount comes before description, matching the base order. Google
        // Pay stays disabled.
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4, attribute5, billAmount, description);
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param emailAddress E-mail клиента
     *
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth, String billCurrency,
                             String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, double billAmount,
                             String description, String emailAddress) {
        // Same as above, with an email; Google Pay stays disabled.
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4, attribute5, billAmount, description, emailAddress);
    }

    /**
     * Конструктор для инициализации параметров платежа с поддержкой Google Pay.
     * Конструктор для проведения транзакции с помощью Google Pay.
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param emailAddress E-mail клиента
     * @param onlyGooglePay true - разрешить оплату только через Google Pay.
     *                      false - разрешить оплату как через Google Pay, так и с помощью карты.
     * @param testEnvironment true - использовать тестовую среду Google Pay (только для тестов)
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth, String billCurrency,
                             String attribute1, String attribute2, String attribute3, String attribute4,
                             String attribute5, double billAmount, String description, String emailAddress,
                             boolean onlyGooglePay, boolean testEnvironment) {
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4,
                attribute5, billAmount, description, emailAddress);
        // Set unconditionally, so calling this constructor at all enables Google Pay, even when
        // onlyGooglePay is false.
        googlePayEnabled = true;
        this.onlyGooglePay = onlyGooglePay;
        this.testEnvironment = testEnvironment;
    }

    /**
     * Конструктор для инициализации параметров платежа с поддержкой Google Pay.
     * Конструктор для проведения транзакции с помощью Google Pay.
     *
     * @param payeeId Идентификатор контракта.
     * @param description Описание платежа.
     * @param billNumber Номер счета (платежа)
     * @param preAuth Предавторизация. false - списание средств с клиента, true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param onlyGooglePay true - разрешить оплату только через Google Pay.
     *                      false - разрешить оплату как через Google Pay, так и с помощью карты.
     * @param testEnvironment true - использовать тестовую среду Google Pay (только для тестов)
     */
    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth, String billCurrency, String attribute1,
                             String attribute2, String attribute3, String attribute4, String attribute5,
                             double billAmount, String description, boolean onlyGooglePay, boolean testEnvironment) {
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4,
                attribute5, billAmount, description);
        // Same as the constructor above but without an email; Google Pay is enabled whatever
        // onlyGooglePay holds.
        googlePayEnabled = true;
        this.onlyGooglePay = onlyGooglePay;
        this.testEnvironment = testEnvironment;
    }

    @Override
    public String getDescription() {
        return super.getDescription();
    }

    public boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    public boolean isGoogleTestEnvironment() {
        return testEnvironment;
    }

    public boolean isOnlyGooglePay() {
        return onlyGooglePay;
    }

    @Override
    public void setDescription(String description) {
        super.setDescription(description);
    }
}
