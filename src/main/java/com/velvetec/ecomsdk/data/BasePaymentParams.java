package com.velvetec.ecomsdk.data;

import com.velvetec.ecomsdk.util.Constant;

import java.io.Serializable;

import unnamed.PaymentViewUtils;

/**
 * Класс базовых параметров для создания платежа
 */
public class BasePaymentParams implements Serializable {
    private String payeeId;
    private String attribute1;
    private String attribute2;
    private String attribute3;
    private String attribute4;
    private String attribute5;
    private String billNumber;
    private boolean preAuth;
    @Constant.BillCurrency
    private String billCurrency;
    private double billAmount;
    private String description;
    /**
     * Filled only by setAmount, and only for a currency other than "UAH". A "UAH" call keeps the
     * previous value, which is null on a new object.
     */
    @Constant.BillCurrency
    private String originalBillCurrency;
    /**
     * Follows the same rule as originalBillCurrency. It stays 0.0 until setAmount sees a currency
     * other than "UAH".
     */
    private double originalBillAmount;
    private String emailAddress;

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId ID мерчанта.
     * @param description Описание услуги
     * @param billNumber Номер счета в вашей системе. Для идентификации платежа
     * @param preAuth Предавторизация. false - списание средств с клиента,
     *      true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     */
    public BasePaymentParams(String payeeId, String billNumber, boolean preAuth,
                             @Constant.BillCurrency String billCurrency, double billAmount, String description) {
        this.payeeId = payeeId;
        this.billNumber = billNumber;
        this.preAuth = preAuth;
        this.billCurrency = billCurrency;
        this.billAmount = billAmount;
        this.description = description;

        // The fields above already hold the amount and currency. This call sets them again and,
        // for a currency other than "UAH", also fills originalBillAmount and originalBillCurrency.
        // Without it, the original pair stays empty.
        setAmount(billAmount, billCurrency);
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId ID мерчанта
     * @param description Описание услуги
     * @param billNumber Номер счета в вашей системе. Для идентификации платежа
     * @param preAuth Предавторизация. false - списание средств с клиента,
     *      true - блокировка средств
     * @param billCurrency Код валюты в буквенном виде. UAH или USD
     * @param billAmount Сумма платежа
     * @param emailAddress E-mail клиента
     */
    public BasePaymentParams(String payeeId, String billNumber, boolean preAuth,
                             @Constant.BillCurrency String billCurrency, double billAmount, String description,
                             String emailAddress) {
        this.payeeId = payeeId;
        this.billNumber = billNumber;
        this.preAuth = preAuth;
        this.billCurrency = billCurrency;
        this.billAmount = billAmount;
        this.description = description;
        this.emailAddress = emailAddress;

        // As in the shorter constructor, this call is what fills the original amount and currency
        // for a currency other than "UAH".
        setAmount(billAmount, billCurrency);
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId ID мерчанта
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
     *      (Например: тег услуги в оператора)
     * @param attribute4 ID платежа в системе оператора
     * @param attribute5 ID платежа в системе клиента
     * @param billAmount Сумма платежа
     *
     */
    public BasePaymentParams(String payeeId, String billNumber, boolean preAuth,
                             @Constant.BillCurrency String billCurrency, String attribute1, String attribute2,
                             String attribute3, String attribute4, String attribute5, double billAmount,
                             String description) {
        // Chaining here runs setAmount exactly once. The attributes are assigned afterwards, and
        // setAmount does not touch them.
        this(payeeId, billNumber, preAuth, billCurrency, billAmount, description);

        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
        this.attribute5 = attribute5;
    }

    /**
     * Основной конструктор для инициализации параметров платежа
     *
     * @param payeeId ID мерчанта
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
     * @param emailAddress E-mail клиента
     *
     */
    public BasePaymentParams(String payeeId, String billNumber, boolean preAuth,
                             @Constant.BillCurrency String billCurrency, String attribute1, String attribute2,
                             String attribute3, String attribute4, String attribute5, double billAmount,
                             String description, String emailAddress) {
        // Same chain as above. emailAddress is assigned here because the chained constructor
        // leaves it null.
        this(payeeId, billNumber, preAuth, billCurrency, billAmount, description);

        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
        this.attribute5 = attribute5;
        this.emailAddress = emailAddress;
    }

    /**
     * @see BasePaymentParams#attribute1
     */
    public String getAttribute1() {
        return attribute1;
    }

    /**
     * @see BasePaymentParams#attribute2
     */
    public String getAttribute2() {
        return attribute2;
    }

    /**
     * @see BasePaymentParams#attribute3
     */
    public String getAttribute3() {
        return attribute3;
    }

    /**
     * @see BasePaymentParams#attribute4
     */
    public String getAttribute4() {
        return attribute4;
    }

    /**
     * @see BasePaymentParams#attribute5
     */
    public String getAttribute5() {
        return attribute5;
    }

    /**
     * @see BasePaymentParams#billAmount
     */
    public double getBillAmount() {
        return billAmount;
    }

    /**
     * @see BasePaymentParams#billCurrency
     */
    @Constant.BillCurrency
    public String getBillCurrency() {
        return billCurrency;
    }

    /**
     * @see BasePaymentParams#billNumber
     */
    public String getBillNumber() {
        return billNumber;
    }

    /**
     * @see BasePaymentParams#description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @see BasePaymentParams#emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * @see BasePaymentParams#originalBillAmount
     */
    public double getOriginalBillAmount() {
        return originalBillAmount;
    }

    /**
     * @see BasePaymentParams#originalBillCurrency
     */
    public String getOriginalBillCurrency() {
        return originalBillCurrency;
    }

    /**
     * @see BasePaymentParams#payeeId
     */
    public String getPayeeId() {
        return payeeId;
    }

    /**
     * @see BasePaymentParams#preAuth
     */
    public String getPreAuth() {
        // Returns the flag as the text "Y" or "N". Code that needs the boolean reads the field
        // directly.
        return preAuth ? "Y" : "N";
    }

    /**
     * Sets the amount and currency together. A currency other than "UAH" is also kept as the
     * original pair, and a "UAH" call leaves that pair as it was. Example: setAmount(10.0, "USD")
     * gives bill 10.0 USD and original 10.0 USD. A later setAmount(250.0, "UAH") gives bill 250.0
     * UAH, while the original stays 10.0 USD.
     */
    public void setAmount(double amount, @Constant.BillCurrency String currencyType) {
        if (!PaymentViewUtils.equals(currencyType, "UAH")) {
            originalBillAmount = amount;
            originalBillCurrency = currencyType;
        }
        billAmount = amount;
        billCurrency = currencyType;
    }

    /**
     * @see BasePaymentParams#attribute1
     */
    public void setAttribute1(String attribute1) {
        this.attribute1 = attribute1;
    }

    /**
     * @see BasePaymentParams#attribute2
     */
    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    /**
     * @see BasePaymentParams#attribute3
     */
    public void setAttribute3(String attribute3) {
        this.attribute3 = attribute3;
    }

    /**
     * @see BasePaymentParams#attribute4
     */
    public void setAttribute4(String attribute4) {
        this.attribute4 = attribute4;
    }

    /**
     * @see BasePaymentParams#attribute5
     */
    public void setAttribute5(String attribute5) {
        this.attribute5 = attribute5;
    }

    /**
     * @see BasePaymentParams#billCurrency
     */
    public void setBillCurrency(@Constant.BillCurrency String billCurrency) {
        // Changes only billCurrency. billAmount and the original pair keep their values; use
        // setAmount to change the amount and currency together.
        this.billCurrency = billCurrency;
    }

    /**
     * @see BasePaymentParams#billNumber
     */
    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    /**
     * @see BasePaymentParams#description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @see BasePaymentParams#emailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * @see BasePaymentParams#payeeId
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    /**
     * @see BasePaymentParams#preAuth
     */
    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }

    @Override
    public String toString() {
        // The email is printed under the key recipientEmail, not emailAddress.
        return "BasePaymentParams{" +
                "payeeId='" + payeeId + '\'' +
                ", attribute1='" + attribute1 + '\'' +
                ", attribute2='" + attribute2 + '\'' +
                ", attribute3='" + attribute3 + '\'' +
                ", attribute4='" + attribute4 + '\'' +
                ", attribute5='" + attribute5 + '\'' +
                ", billNumber='" + billNumber + '\'' +
                ", preAuth=" + preAuth +
                ", billCurrency='" + billCurrency + '\'' +
                ", billAmount=" + billAmount +
                ", description='" + description + '\'' +
                ", originalBillCurrency='" + originalBillCurrency + '\'' +
                ", originalBillAmount=" + originalBillAmount +
                ", recipientEmail=" + emailAddress +
                '}';
    }

    /**
     * Копировальный конструктор
     *
     * @param params Объект для копирования
     */
    public BasePaymentParams(BasePaymentParams params) {
        // preAuth is read from the field because getPreAuth returns "Y"/"N", not a boolean. The
        // original pair is not copied: setAmount rebuilds it from the source's current bill
        // currency and amount. So a source whose current currency is "UAH" gives a copy with no
        // original pair.
        this(params.getPayeeId(), params.getBillNumber(), params.preAuth,
                params.getBillCurrency(), params.getAttribute1(), params.getAttribute2(),
                params.getAttribute3(), params.getAttribute4(),
                params.getAttribute5(), params.getBillAmount(), params.getDescription(), params.getEmailAddress());
    }
}
