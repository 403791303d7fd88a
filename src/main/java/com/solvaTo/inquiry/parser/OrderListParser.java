package com.solvaTo.inquiry.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.inquiry.model.OrderListModel;

/**
 * 
 * This class allows the parsing of an XML response which contains 
 * an order list.
 * 
 *
 */
public final class OrderListParser extends DefaultHandler {

	/** The currently parsed tag. */
	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	
	/** The currently parsed order. */
	private OrderListModel currentOrder = null;
	
	/** The parsed list of orders. */
	private List orders = null;
	
	/**
	 * Creates an OrderListParser.
	 */
	public OrderListParser() {
		super();
	}
	
	/**
	 * Convenience method which allows the parsing of an XML response that 
	 * corresponds to an order list.
	 * @param is The InputStream containing the XML response data.
	 * @return The model containing the parsed order list.
	 * @throws ParserConfigurationException If a SAXParser cannot be created 
	 * which satisfies the configuration requested.
	 * @throws IOException If any IO errors occur.
	 * @throws SAXException If any parse errors occur.
	 */
	public final List parseOrderList(final InputStream is) 
								throws IOException, ParserConfigurationException, SAXException {
		
		// Get factory
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities in the response
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Both features must be set before newSAXParser creates the parser.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Create parser
		final SAXParser parser = factory.newSAXParser();
		// Parse
		parser.parse(is, this);
		
		// return the parsed order list
		return (orders.size() > 0 && orders != null) ? orders : null;
	}

	/**
	 * Fills the order opened by the latest ITEM start. A listed tag outside ITEM finds
	 * currentOrder null.
	 */
	@Override
	public final void characters(final char[] ch, final int start,
			final int length) {
		if (currentTag != null) {
			final String value = currentText.append(ch, start, length).toString();
			
			// Populate currentOrder with available data
			if ("CUSTOMNAME".equals(currentTag)) {
				currentOrder.setTitle(value);
            } else if ("CRETIME1".equals(currentTag)) {
				currentOrder.setSubtitle(value);
            } else if ("ORDERNO".equals(currentTag)) {
				currentOrder.setTime(value);
            } else if ("FEE".equals(currentTag)) {
				currentOrder.setPrice(value);
            } else if ("PIC".equals(currentTag)) {
				currentOrder.setImageUrl(value);
            } else if ("UPTIME".equals(currentTag)) {
				currentOrder.setPhone(value);
            } else if ("ACCEPTTIME".equals(currentTag)) {
				currentOrder.setAddress(value);
            } else if ("MAKETIME".equals(currentTag)) {
				currentOrder.setDriver(value);
            } else if ("SENDTIME".equals(currentTag)) {
				currentOrder.setCarNo(value);
            } else if ("STATUS".equals(currentTag)) {
				currentOrder.setRemark(value);
			} 
		}
	}

	/**
	 * On ITEM close the order gets a status and is appended, so the list keeps document order.
	 */
	@Override
	public final void endElement(final String uri, final String localName,
			final String qName) {
		if ("ITEM".equals(qName)) {
			final OrderListModel currentOrder = this.currentOrder;
			int status;
			// The remark 未打通电话 forces status 0 ahead of every other field. Otherwise the status is
			// the furthest field present, e.g. driver set and car number null gives 3. The result
			// always lies in 0..4.
			if ("未打通电话".equals(currentOrder.getRemark())) {
				status = 0;
			} else if (currentOrder.getCarNo() != null) {
				status = 4;
			} else if (currentOrder.getDriver() != null) {
				status = 3;
			} else if (currentOrder.getAddress() != null) {
				status = 2;
			} else if (currentOrder.getPhone() != null) {
				status = 1;
			} else {
				status = 0;
			}
			currentOrder.setStatus(status);
			// Add current order to list
			orders.add(this.currentOrder);
			// Nullify current order holder
			this.currentOrder = null;
		}		
		// Nullify current tag holder
		currentTag = null;
	}

	/**
	 * The list is created anew at each document start, so a reused parser never carries orders
	 * across parses.
	 */
	@Override
	public final void startDocument() {
		// Instantiate a list to keep parsed orders in
		orders = new ArrayList();
	}

	@Override
	public final void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes) {
		
		// currentOrder exists only between an ITEM start and its end.
		if ("ITEM".equals(qName)) {
			currentOrder = new OrderListModel();
		}		
		
		currentTag = qName;
		currentText.setLength(0);
	}
	
}
