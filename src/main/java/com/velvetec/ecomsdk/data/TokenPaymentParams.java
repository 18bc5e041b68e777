package com.velvetec.ecomsdk.data;

import androidx.annotation.Keep;

/**
 * Класс, инкапсулирующий параметры для оплаты токеном
 */
@Keep
public class TokenPaymentParams extends BasePaymentParams {
    /**
     * Every constructor sets both, either from the caller's arguments or from TokenTransferParams.
     */
    private String cardMask;
    private String token;

    /**
     * True only through the constructors that take onlyGooglePay and testEnvironment; otherwise
     * all three flags stay false.
     */
    private boolean googlePayEnabled;
    private boolean onlyGooglePay;
    private boolean testEnvironment;

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Ид контракта
     * @param description Описание услуги
     * @param billNumber Номер счета в вашей системе. Для идентификации платежа
     * @param preAuth Предавторизация. false - списание средств с клиента,
     *      true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param cardMask Маска карты
     * @param token Токен карты
     * @param billAmount Сумма платежа
     */
    public TokenPaymentParams(String payeeId, String billNumber, boolean preAuth,
                              String billCurrency, String cardMask,
                              String token, double billAmount, String description) {
        // No attributes, email or Google Pay: those stay null or false.
        super(payeeId, billNumber, preAuth, billCurrency, billAmount, description);
        this.cardMask = cardMask;
        this.token = token;
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Ид контракта
     * @param description Описание услуги
     * @param billNumber Номер счета в вашей системе. Для идентификации платежа
     * @param preAuth Предавторизация. false - списание средств с клиента,
     *      true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param attribute1 Данные клиента для идентификации услуги. (Например: номер
     *      телефона, номер карты, номер счета и т.д.)
     * @param attribute2 Данные клиента которые требуют обработки если это необходимо
     *      (Например: МФО)
     * @param attribute3 Данные клиента которые требуют обработки если это необходимо
     *     (Например: тег услуги в оператора)
     * @param attribute4 ID платежа в системе оператора
     * @param attribute5 ID платежа в системе клиента
     * @param billAmount Сумма платежа
     * @param cardMask Маска карты
     * @param token Токен карты
     */
    public TokenPaymentParams(String payeeId, String billNumber, boolean preAuth,
                              String billCurrency, String attribute1, String attribute2,
                              String attribute3, String attribute4, String attribute5, double billAmount,
                              String cardMask, String token, String description) {
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4, attribute5, billAmount, description);
        this.cardMask = cardMask;
        this.token = token;
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId Ид контракта
     * @param description Описание услуги
     * @param billNumber Номер счета в вашей системе. Для идентификации платежа
     * @param preAuth Предавторизация. false - списание средств с клиента,
     *      true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param attribute1 Данные клиента для идентификации услуги. (Например: номер
     *      телефона, номер карты, номер счета и т.д.)
     * @param attribute2 Данные клиента которые требуют обработки если это необходимо
     *      (Например: МФО)
     * @param attribute3 Данные клиента которые требуют обработки если это необходимо
     *     (Например: тег услуги в оператора)
     * @param attribute4 ID платежа в системе оператора
     * @param attribute5 ID платежа в системе клиента
     * @param billAmount Сумма платежа
     * @param cardMask Маска карты
     * @param token Токен карты
     * @param onlyGooglePay true - разрешить оплату только через Google Pay.
     *                      false - разрешить оплату как через Google Pay, так и с помощью токена.
     * @param testEnvironment true - использовать тестовую среду Google Pay (только для тестов)
     */
    public TokenPaymentParams(String payeeId, String billNumber, boolean preAuth,
                              String billCurrency, String attribute1, String attribute2,
                              String attribute3, String attribute4, String attribute5, double billAmount,
                              String cardMask, String token, String description, boolean onlyGooglePay, boolean testEnvironment) {
        // Chains to the attribute constructor first, then enables Google Pay. emailAddress stays
        // null because no constructor here takes it.
        this(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4,
                attribute5, billAmount, cardMask, token, description);

        this.googlePayEnabled = true;
        this.onlyGooglePay = onlyGooglePay;
        this.testEnvironment = testEnvironment;
    }

    public TokenPaymentParams(TokenTransferParams params, String description) {
        // preAuth is fixed to false whatever the source holds, description comes from the
        // argument, and the source's email is not carried over. setAmount rebuilds the original
        // amount and currency from the source's bill currency.
        super(params.getPayeeId(), params.getBillNumber(), false, params.getBillCurrency(),
                params.getAttribute1(), params.getAttribute2(), params.getAttribute3(), params.getAttribute4(),
                params.getAttribute5(), params.getBillAmount(), description);
        this.cardMask = params.getCardMask();
        this.token = params.getToken();
    }

    /**
     * Same conversion, then Google Pay is enabled regardless of the value of onlyGooglePay.
     */
    public TokenPaymentParams(TokenTransferParams params, String description, boolean onlyGooglePay, boolean testEnvironment) {
        this(params, description);

        this.googlePayEnabled = true;
        this.onlyGooglePay = onlyGooglePay;
        this.testEnvironment = testEnvironment;
    }

    public String getCardMask() {
        return cardMask;
    }

    @Override
    public String getDescription() {
        return super.getDescription();
    }

    public String getToken() {
        return token;
    }

    public boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    public boolean isOnlyGooglePay() {
        return onlyGooglePay;
    }

    public boolean isTestEnvironment() {
        return testEnvironment;
    }

    @Override
    public void setDescription(String description) {
        super.setDescription(description);
    }

    @Override
    public String toString() {
        // Prints its own fields first, then appends the base text after the closing brace.
        return "TokenPaymentParams{" +
                "cardMask='" + cardMask + '\'' +
                ", token='" + token + '\'' +
                '}' + super.toString();
    }
}
