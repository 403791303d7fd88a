package com.solvaTo.inquiry.parser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.inquiry.model.OrderResponse;

/**
 * 
 * This class allows the parsing of an XML response which contains
 * a detailed order description.
 * 
 *
 */
public final class OrderDetailParser extends DefaultHandler {

	/** The currently parsed tag. */
	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();

	/** The parsed order. */
	private OrderResponse order = null;

	/**
	 * Creates an OrderDetailParser.
	 * 
	 */
	public OrderDetailParser() {
		super();
	}

	/**
	 * Convenience method which allows the parsing of an XML response that
	 * corresponds to a detailed order description.
	 * 
	 * @param is
	 *            The InputStream containing the XML response data.
	 * @return The model containing the detailed order description.
	 * @throws ParserConfigurationException
	 *             If a SAXParser cannot be created which satisfies the
	 *             configuration requested.
	 * @throws IOException
	 *             If any IO errors occur.
	 * @throws SAXException
	 *             If any parse errors occur
	 */
	public final OrderResponse parseOrderDetail(final InputStream is)
			throws IOException, ParserConfigurationException, SAXException {
		// Get factory
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities in the response
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Both features are set before newSAXParser, because the factory applies its settings only
		// to parsers created after them. setFeature throws if the implementation does not
		// recognise a feature.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Create parser
		final SAXParser parser = factory.newSAXParser();
		// Parse
		parser.parse(is, this);

		// return the parsed order
		return (order != null ? order : null);
	}

	/**
	 * Copies the open tag's text so far into the model field that the tag chooses. Text after a
	 * closing tag is dropped because endElement clears currentTag. A listed tag needs an ITEM start
	 * first, since order is only created there.
	 */
	@Override
	public final void characters(final char[] ch, final int start,
			final int length) {
		String value = null;
		if (currentTag != null) {
			value = currentText.append(ch, start, length).toString();
			// Populate model with available data
			if ("CRETIME".equals(currentTag)) {
				order.setOrderNo(value);
			} else if ("ORDERNO".equals(currentTag)) {
				order.setOrderDate(value);
			} else if ("UPTIME".equals(currentTag)) {
				order.setCustomer(value);
			} else if ("ACCEPTTIME".equals(currentTag)) {
				order.setPhone(value);
			} else if ("MAKETIME".equals(currentTag)) {
				order.setAddress(value);
			} else if ("SENDTIME".equals(currentTag)) {
				order.setRemark(value);
			} else if ("SENDMODE".equals(currentTag)) {
				order.setOrderType(value);
			} else if ("DELIVERCOMPANY".equals(currentTag)) {
				order.setPayMethod(value);
			} else if ("DELIVERCOMPANYCALL".equals(currentTag)) {
				order.setDriverName(value);
			} else if ("DELIVERSTATUS".equals(currentTag)) {
				order.setCarNo(value);
			} else if ("DELIVERNO".equals(currentTag)) {
				order.setCarType(value);
			} else if ("PRODUCTFEE".equals(currentTag)) {
				order.setStartPlace(value);
			} else if ("SENDFEE".equals(currentTag)) {
				order.setEndPlace(value);
			} else if ("REDUCEFEE".equals(currentTag)) {
				order.setDistance(value);
			} else if ("ALLFEE".equals(currentTag)) {
				order.setPrice(value);
			} else if ("CUSTOMNAME".equals(currentTag)) {
				order.setPayStatus(value);
			} else if ("SENDADDR".equals(currentTag)) {
				order.setNote(value);
			} else if ("PHONENO".equals(currentTag)) {
				order.setCreateTime(value);
			} else if ("TAG".equals(currentTag)) {
				order.setResult(value);
			}
		}
	}

	/**
	 * When ITEM closes, the order is dropped unless its TAG text is exactly SUCCESS.
	 * parseOrderDetail then returns null for any other or missing result.
	 */
	@Override
	public final void endElement(final String uri, final String localName,
			final String qName) {
		// Nullify model if result is not successful
		if ("ITEM".equals(qName)) {
			if (!"SUCCESS".equals(order.getResult())) {
				order = null;
			} else {
				final OrderResponse order = this.order;
				int code;
				// The code comes from the first field found, checked from the remark down. For
				// example, phone and customer set with address and remark null gives 2, and
				// nothing set gives 0. The value stays within 0..4, the index range of the five
				// status icons.
				if (order.getRemark() != null) {
					code = 4;
				} else if (order.getAddress() != null) {
					code = 3;
				} else if (order.getPhone() != null) {
					code = 2;
				} else if (order.getCustomer() != null) {
					code = 1;
				} else {
					code = 0;
				}
				order.setCode(code);
			}
		}
		// Cleared on every end tag so whitespace between elements is not written into the last
		// field.
		currentTag = null;
	}

	@Override
	public final void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes) {

		// Each ITEM start replaces the order, so when there are several ITEM elements only the
		// last one is returned.
		if ("ITEM".equals(qName)) {
			order = new OrderResponse();
		}
		currentTag = qName;
		currentText.setLength(0);
	}

}
